/*
 * Produces markup for a page that posts Paytm add-money parameters by itself. getFormData builds a
 * DOM body that holds a POST form named paytm, with one hidden input per parameter, followed by a
 * script that submits that form. It then serializes the DOM to a string. The form action comes
 * from otherParams, and every input value comes from paytmParams.
 */
package app.fenvemex

import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

object PaytmFormDataBuilder {

    fun getFormData(paytmAddMoney: PaytmAddMoneyParams): String {
        // Every call builds a new empty document, so calls share no state. Elements created from
        // it stay detached until they are appended.
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
        val body = document.createElement("body")
        val paytmForm = document.createElement("form")

        // The URL is set as the action exactly as given. When serialized, the transformer escapes
        // characters such as & as &amp; inside the attribute.
        val paytmAddMoneyUrl = paytmAddMoney.otherParams.paytmAddMoneyUrl

        // <form name="paytm" method="POST" action="THE_URL_GIVEN_IN_RESPONSE">
        listOf(
            document.createAttribute("name").also { it.value = "paytm" },
            document.createAttribute("method").also { it.value = "POST" },
            document.createAttribute("action").also { it.value = paytmAddMoneyUrl }
        ).forEach { formAttr ->
            paytmForm.setAttributeNode(formAttr)
        }

        // <input type="hidden" name="EMAIL" value="name@example.com">
        // <input type="hidden" name="CUST_ID" value="">
        // <input type="hidden" name="MOBILE_NO" value="">
        // <input type="hidden" name="SSO_TOKEN" value="">
        // <input type="hidden" name="TXN_AMOUNT" value="">
        // <input type="hidden" name="ORDER_ID" value="">
        // <input type="hidden" name="REQUEST_TYPE" value="">
        // <input type="hidden" name="CHANNEL_ID" value="">
        // <input type="hidden" name="INDUSTRY_TYPE_ID" value="">
        // <input type="hidden" name="WEBSITE" value="">
        // <input type="hidden" name="THEME" value="">
        // <input type="hidden" name="MID" value="">
        // <input type="hidden" name="CALLBACK_URL" value="">
        // <input type="hidden" name="CHECKSUMHASH" value="">
        listOf(
            "EMAIL" to paytmAddMoney.paytmParams.email,
            "CUST_ID" to paytmAddMoney.paytmParams.custId.toString(),
            "MOBILE_NO" to paytmAddMoney.paytmParams.mobile,
            "SSO_TOKEN" to paytmAddMoney.paytmParams.ssoToken,
            "TXN_AMOUNT" to paytmAddMoney.paytmParams.txnAmount.toString(),
            "ORDER_ID" to paytmAddMoney.paytmParams.orderId,
            "REQUEST_TYPE" to paytmAddMoney.paytmParams.requestType,
            "CHANNEL_ID" to paytmAddMoney.paytmParams.channelId,
            "INDUSTRY_TYPE_ID" to paytmAddMoney.paytmParams.industryTypeId,
            "WEBSITE" to paytmAddMoney.paytmParams.website,
            "THEME" to paytmAddMoney.paytmParams.theme,
            "MID" to paytmAddMoney.paytmParams.mid,
            "CALLBACK_URL" to paytmAddMoney.paytmParams.callbackUrl,
            "CHECKSUMHASH" to paytmAddMoney.paytmParams.checkSumHash
        ).map { (key, value) ->
            document.createElement("input").let { input ->
                listOf(
                    document.createAttribute("type").also { it.value = "hidden" },
                    document.createAttribute("name").also { it.value = key },
                    document.createAttribute("value").also { it.value = value })
                    .forEach { input.setAttributeNode(it); it }
                // let returns input, so map produces one element per pair in list order. The it at
                // the end of the forEach lambda is discarded.
                input
            }
        }.forEach { input ->
            paytmForm.appendChild(input)
        }


        // <script type="text/javascript">
        //      document.getElementsByName('paytm')[0].submit();
        // </script>
        val script = document.createElement("script")
        val scriptTag = document.createAttribute("type").also { it.value = "text/javascript" }
        script.setAttributeNode(scriptTag)
        // The script finds the form through the name attribute "paytm" set above, and [0] takes
        // the first match, so the two strings must stay in sync.
        document.createTextNode("document.getElementsByName('paytm')[0].submit();").also {
            script.appendChild(it)
        }

        // The form is appended before the script, so it already exists in the page when the submit
        // call runs.
        listOf(paytmForm, script).forEach { node ->
            body.appendChild(node)
        }

        // body becomes the document element, and no html or head element wraps it.
        document.appendChild(body)

        val transformer = TransformerFactory.newInstance().newTransformer()
        // Without this setting, the output would begin with an <?xml ...?> declaration before
        // <body>.
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
        val writer = StringWriter()
        transformer.transform(DOMSource(document), StreamResult(writer))
        // Returns the whole serialized markup. Any transformation failure propagates to the caller
        // as a TransformerException.
        return writer.buffer.toString()
    }
}
