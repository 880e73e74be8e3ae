package app.ui.theme2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import weldeto.getLatoFontFamily
import weldeto.getNotoSansFontFamily

/**
 * The languages the design system sets its type for.
 */
enum class AppLanguage2 {
    ENGLISH,
    HINDI,
    BANGLA,
    TURKISH,
    MALAYALAM,
    TAMIL,
    TELUGU,
    MARATHI,
    KANNADA,
    URDU,
}

val LocalColors: ProvidableCompositionLocal<PotionColors> = staticCompositionLocalOf {
    throw IllegalStateException("LocalColors is not provided. Wrap with PotionTheme.")
}

val LocalAppLanguagge: ProvidableCompositionLocal<AppLanguage2> = staticCompositionLocalOf {
    throw IllegalStateException("LocalAppLanguagge is not provided. Wrap with PotionTheme.")
}

@get:JvmName("localColors")
val localColors: ProvidableCompositionLocal<PotionColors> get() = LocalColors

/**
 * The locals that [PotionTheme] provides, under the names the components read them by.
 */
object ThemeLocals {
    @get:JvmName("localColors")
val localColors: ProvidableCompositionLocal<PotionColors> get() = LocalColors

    val localAppLanguage: ProvidableCompositionLocal<AppLanguage2> get() = LocalAppLanguagge
}

/**
 * Provides the design system's colours and the app language to [content], inside a MaterialTheme.
 */
@Composable
fun PotionTheme(language: AppLanguage2 = AppLanguage2.ENGLISH, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalColors provides PotionColors(),
        LocalAppLanguagge provides language,
    ) {
        MaterialTheme(content = content)
    }
}

/**
 * The font family of the language in scope: English text is set in Lato, the other scripts in Noto Sans.
 */
@Composable
fun getFontFamily(): FontFamily {
    return when (LocalAppLanguagge.current) {
        AppLanguage2.ENGLISH -> getLatoFontFamily()
        else -> getNotoSansFontFamily()
    }
}
