package profiledetails;

import org.jetbrains.annotations.NotNull;

/**
 * A child builder can reach the expanded view details through this component.
 */
public interface ProfileDetailsComponent extends Sk.a_2 {
    /**
     * The returned object is typed over this component itself.
     */
    @NotNull Sk.b_2<Sk.b_2.f_2, ProfileDetailsComponent> expandViewDetails();
}
