package app.porter.services;

import app.flow.Renderer2;
import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Renders IxdaVoVM and exposes user and loading events as flows. didTapPorterService emits
 * a String identifying the tapped service.
 */
public interface IxdaVoContract extends Renderer2<IxdaVoVM> {
    @NotNull
    Flow<String> didTapPorterService();

    @NotNull
    Flow<List<IxdaVoVM.ServiceItemVM>> loadedIxdaVo();

    @NotNull
    Flow<Unit> ixdaVoLoaded();
}
