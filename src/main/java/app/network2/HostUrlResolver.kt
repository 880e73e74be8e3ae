/*
 * Splits a URL string into its host and full path, including the query, and passes them with
 * params to the URL builder.
 */
package app.network2

import app.status.UrlBuilder
import io.ktor.http.Url
import io.ktor.http.fullPath

class HostUrlResolver(val urlBuilder: UrlBuilder)
{
    fun getUrl(url: String,params: Map<String,String>):String
    {
        val url= Url(url)
        val host=url.host
        val path=url.fullPath
       return  urlBuilder.build(host,path,params)
    }
}
