/*
 * Routes the contact-us bottom sheet from the binding's root view, with the interactor and
 * component handed to BaseRouter, and owns a modal router.
 */
package contactus.bottomsheet.di

import core.base.BaseRouter
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.ContactUsBottomSheetBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.view.ContactUsBottomSheetView

class ContactUsRouter(
    binding: ContactUsBottomSheetBinding,
    interactor: ContactUsBottomSheetInteractor,
    component: ContactUsBottomSheetBuilder.ContactUsBottomSheetComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<ContactUsBottomSheetView, ContactUsBottomSheetInteractor, ContactUsBottomSheetBuilder.ContactUsBottomSheetComponent>(
    binding.root,
    interactor,
    component,
  ) {

    /**
     * Created during construction after the base constructor has run, and it receives this router
     * and the sheet's analytics view provider.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
