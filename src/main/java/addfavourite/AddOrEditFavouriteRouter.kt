package addfavourite

import app.provider.DefaultNavigator
import app.provider.FullRouter as ModalStack
import app.provider.NavigatorFactory
import app.provider.SlideTransition
import app.favourite.addedit.AddOrEditFavouriteNavigator
import app.resources.BaseViewProvider
import app.ui.binding2.AddFavouriteBottomSheetBinding
import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor
import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView
import contacts.ContactPickerListener
import contacts.ContactsParams
import contacts.di.ContactsBuilder
import core.base.BaseRouter
import converters.InteractorConverter

/**
 * Routes for the favourite screen and pushes the contacts picker onto its own modal stack.
 */
class AddOrEditFavouriteRouter(
    binding: AddFavouriteBottomSheetBinding,
    interactor: AddOrEditFavouriteInteractor,
    component: AddOrEditFavouriteBuilder.Component,
    modalStackFactory: NavigatorFactory,
    viewProvider: BaseViewProvider,
    private val contactsBuilder: ContactsBuilder,
) : BaseRouter<AddOrEditFavouriteView, AddOrEditFavouriteInteractor, AddOrEditFavouriteBuilder.Component>(
        binding.root,
        interactor,
        component,
    ),
    AddOrEditFavouriteNavigator {
    /**
     * Created once at construction. Screens pushed on this stack slide in vertically.
     */
    private val defaultModalStack: DefaultNavigator =
        modalStackFactory.create(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))

    /**
     * Callers see only the ModalStack view of the navigator.
     */
    val modalStack: ModalStack
        get() = defaultModalStack

    override suspend fun attachContactsPicker(
        contactsParams: ContactsParams,
        contactPickerListener: ContactPickerListener,
    ) {
        // The contacts screen is built lazily, inside the parent group the stack supplies. Its
        // result goes through an InteractorConverter bound to this interactor, and the push
        // happens on subscribe.
        defaultModalStack.pushElem(
            { parentViewGroup -> contactsBuilder.build(parentViewGroup, contactsParams, contactPickerListener) },
            animated = true,
        ).to(InteractorConverter(interactor))
            .subscribe()
    }

    /**
     * Back is handed to the interactor rather than popping the modal stack here.
     */
    override suspend fun goBack() {
        interactor.doBackPress()
    }
}
