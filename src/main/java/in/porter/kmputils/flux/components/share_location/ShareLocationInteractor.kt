/*
 * Android interactor for the share location screen, which passes its ShareLocationInteractorMP to
 * the shared base interactor.
 */
package `in`.porter.kmputils.flux.components.share_location

import sharelocation.ShareLocationContract
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import actions.ShareLocationAction

class ShareLocationInteractor(
    interactorMP: ShareLocationInteractorMP
) : BaseInteractorForAndroid<ShareLocationInteractorMP, ShareLocationContract, ShareLocationAction>(interactorMP)
