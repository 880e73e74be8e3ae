package app.design.resources

/**
 * The design system's Compose resources. Each kind is an object that the resource accessors
 * (ImageResources' drawables in CustomButtonKt, FontResources' fonts) extend.
 */
object Res {
    object drawable

    object font
}

typealias DrawableResourceClasses = Res.drawable

typealias FontResourceClasses = Res.font
