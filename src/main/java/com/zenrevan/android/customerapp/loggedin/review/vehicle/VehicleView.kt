/*
 * Vehicle screen with an image, a name, a "new" badge, a details list, an optional promo image, a
 * list of messages and an OK button. After inflation it binds its views, calls initBottomSheet,
 * creates both adapters over empty lists and attaches them to their RecyclerViews. bindStream must
 * then be called so that each view model from the stream is rendered. Each render replaces all
 * shown content. The OK clicks and the dismiss stream are handed back through the renderer
 * interface.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicle

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.utils.view.imageLoad
import com.zenrevan.android.customerapp.utils.view.imageLoadWithAspectRatio
import com.zenrevan.android.customerapp.utils.view.setVisible
import com.zenrevan.android.customerapp.utils.rx.ClickStream
import com.zenrevan.android.customerapp.utils.rx.DismissStream
import com.zenrevan.android.customerapp.utils.rx.ViewModelStream
import com.zenrevan.android.customerapp.streams.ClickStreams
import com.zenrevan.android.customerapp.instrumentation.view.InstrumentedView
import com.zenrevan.android.customerapp.loggedin.review.vehicle.VehicleInteractor.VehicleRenderer
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton
import com.zenrevan.android.customerapp.ui.imageview.AspectRatioImageView
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView
import com.uber.rib.core.lifecycle.InteractorEvent
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper
import io.reactivex.android.schedulers.AndroidSchedulers

class VehicleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : InstrumentedView(context, attrs, defStyle), VehicleRenderer {

    @BindView(R.id.vehicle_bottomSheetLyt)
    lateinit var bottomSheetLyt: LinearLayout

    @BindView(R.id.vehicle_rootLyt)
    lateinit var rootLyt: CoordinatorLayout

    @BindView(R.id.vehicle_nameTxt)
    lateinit var nameTxt: PorterSemiBoldTextView

    @BindView(R.id.vehicle_imgIV)
    lateinit var imgIV: AppCompatImageView

    @BindView(R.id.vehicle_isNewLyt)
    lateinit var isNewLyt: PorterRegularTextView

    @BindView(R.id.vehicle_detailsRecyclerView)
    lateinit var detailsRecyclerView: RecyclerView

    @BindView(R.id.vehicle_promoIV)
    lateinit var promoIV: AspectRatioImageView

    @BindView(R.id.vehicle_messagesRecyclerView)
    lateinit var messagesRecyclerView: RecyclerView

    @BindView(R.id.vehicle_okBtn)
    lateinit var okBtn: PorterSemiBoldButton

    /**
     * Both are created in onFinishInflate, so render must not run before inflation finishes or
     * these lateinit fields throw.
     */
    private lateinit var detailsAdapter: VehicleDetailsAdapter
    private lateinit var messagesAdapter: VehicleMessagesAdapter

    /**
     * ButterKnife.bind has to come first, because every later step reads the bound views. Both
     * adapters must also exist before the setup methods attach them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
        initBottomSheet(bottomSheetLyt, rootLyt)
        val initDetails = ArrayList<Vehicle.Detail>()
        detailsAdapter = VehicleDetailsAdapter(context,initDetails)
        val initMessages = ArrayList<String>()
        messagesAdapter = VehicleMessagesAdapter(context,initMessages)
        setupDetailsRecycler()
        setupMessagesRecycler()
    }

    /**
     * The divider is added only when its drawable resolves, so a missing drawable gives a list
     * without dividers instead of a crash.
     */
    private fun setupDetailsRecycler() {
        val layoutManager = LinearLayoutManager(detailsRecyclerView.context)
        detailsRecyclerView.layoutManager = layoutManager
        val dividerItemDecoration = divider
        dividerItemDecoration?.let { detailsRecyclerView.addItemDecoration(it) }
        detailsRecyclerView.adapter = detailsAdapter
    }

    private fun setupMessagesRecycler() {
        val layoutManager = LinearLayoutManager(messagesRecyclerView.context)
        messagesRecyclerView.layoutManager = layoutManager
        messagesRecyclerView.adapter = messagesAdapter
    }

    /**
     * A new decoration is built on each read, so reading this twice would add two dividers. It is
     * read once, in setupDetailsRecycler.
     */
    private val divider: DividerItemDecoration?
        get() {
            val divider = ContextCompat.getDrawable(context, R.drawable.list_divider_gray_e1e1e1)
            var itemDecoration: DividerItemDecoration? = null
            if (divider != null) {
                itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                itemDecoration.setDrawable(divider)
            }
            return itemDecoration
        }

    override fun bindStream(
        vmStream: ViewModelStream<VehicleVM>,
        scopeProvider: LifecycleScopeProvider<InteractorEvent>
    ) {
        // Renders each view model on the main thread until the scope ends
        vmStream.observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<VehicleVM>(scopeProvider))
            .subscribe(::render)
    }
    /**
     * Every field of the view model is applied on each emission, so a later model fully replaces
     * the earlier screen, lists included.
     */
    private fun render(vm: VehicleVM) {
        imgIV.imageLoad(vm.imageUrl)
        nameTxt.text = vm.name
        isNewLyt.setVisible(vm.isNew)
        renderDetails(vm.details)
        renderPromo(vm.promoImageUrl)
        renderMessages(vm.messages)
    }

    private fun renderDetails(items: List<Vehicle.Detail>) {
        detailsAdapter.updateDetails(items)
    }

    private fun renderMessages(items: List<String>) {
        messagesAdapter.updateMessages(items)
    }

    /**
     * A null URL hides the promo image. Otherwise the image is made visible and then loaded.
     */
    private fun renderPromo(imgUrl: String?) {
        if (imgUrl != null) {
            promoIV.setVisible(true)
            promoIV.imageLoadWithAspectRatio(imgUrl)
        } else promoIV.setVisible(false)
    }

    override fun getDismissStream(): DismissStream {
        return dismiss
    }


    /**
     * Reads okBtn, so it must not be called before onFinishInflate has bound the views.
     */
    override fun getOkClicks(): ClickStream<Any> {
        return ClickStreams.clicks(okBtn)
    }
}
