/*
 * Language and country selection screen, implementing LanguageSelectionViewModel. User actions are
 * exposed as Flows: spinner picks become country UUIDs, grid clicks become languages, and button
 * taps become continue events. render draws each BrivoZoVM onto the bound layout. Both adapters
 * are created in onFinishInflate, so the flows and render must not be used before inflation has
 * finished.
 */
package com.zenrevan.android.customerapp.root.brivozo

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import app.recycler.BaseFrameLayout
import app.insets.clicks
import app.ui.binding2.LanguageSelectionBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapNotNull
import app.language6.CountryAdapter
import app.language6.LanguageAdapter
import app.language7.BrivoZoVM
import app.language7.LanguageSelectionViewModel
import app.ui.spinner.itemSelection
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility

@StabilityInferred(parameters = 0)
class BrivoZoView : BaseFrameLayout<LanguageSelectionBinding>,
  LanguageSelectionViewModel {
  /**
   * JvmOverloads produces the Context and AttributeSet constructors that XML inflation calls. The
   * binding's bind function is handed to the base class to build the binding.
   */
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
    context,
    attrs,
    defStyle,
    LanguageSelectionBinding::bind
  )

  /**
   * Set in onFinishInflate; reading either adapter earlier throws.
   */
  private lateinit var languageAdapter: LanguageAdapter
  private lateinit var countryAdapter: CountryAdapter

  /**
   * The close action never emits, because emptyFlow completes at once.
   */
  override fun didTapClose(): Flow<Unit> {
    return emptyFlow()
  }

  /**
   * Spinner positions are turned into UUIDs by the adapter, and positions it maps to null are
   * dropped.
   */
  override fun didSelectCountry(): Flow<String> {
    return binding.selectCountrySpinner.itemSelection()
      .mapNotNull { countryAdapter.getCountryUUID(it) }
  }

  override fun didSelectLanguage(): Flow<String> {
    return languageAdapter.itemClickStream
  }

  override fun didTapContinue(): Flow<Unit> {
    return binding.btnContinue.clicks()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    countryAdapter = CountryAdapter(context, ArrayList())
    binding.selectCountrySpinner.adapter = countryAdapter

    languageAdapter = LanguageAdapter(context)
    binding.languageSelectionRv.run {
      // Languages are shown in a two-column grid.
      layoutManager = GridLayoutManager(context, 2)
      adapter = languageAdapter
    }
  }

  override fun render(vm: BrivoZoVM) = binding.run {
    chooseLanguageTitleText.text = vm.title
    chooseLanguageSubtitleText.text = vm.subTitle
    languageAdapter.updateItems(vm.languages)
    updateCountryText.setTextWithVisibility(vm.selectCountryText)
    // The spinner is hidden whenever the country list is empty.
    selectCountrySpinner.setVisibility(vm.countries.isNotEmpty())
    btnContinue.run {
      isEnabled = vm.enableContinueBtn
      text = vm.continueButtonText
    }
    // Countries and the selected country change only when canShowCountrySelection is true;
    // otherwise the spinner keeps its earlier list. setSelection runs after updateItems so that
    // the index refers to the new list.
    if (vm.canShowCountrySelection) {
      countryAdapter.updateItems(vm.countries.toMutableList())
      binding.selectCountrySpinner.setSelection(vm.selectedCountryIndex)
    }
  }
}
