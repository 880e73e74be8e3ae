/*
 * View contract for a profile form with tax fields. It renders EditProfileVM through Renderer2 and
 * accepts prefill data. Each user input is exposed as a Flow for the caller to collect, and save
 * and back taps arrive as Unit events.
 */
package app.tax;

import app.flow.Renderer2;
import app.form.FormDetails;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import velnerel.edit.VelneRelChange;

public interface TaxFormView extends Renderer2<EditProfileVM> {
   void prefillForm(@NotNull FormDetails details);

   @NotNull
   Flow<String> firstNameChanges();

   @NotNull
   Flow<String> lastNameChanges();

   @NotNull
   Flow<String> emailChanges();

   /**
    * Emits the chosen option as an Integer, unlike the name, email and GST text flows, which emit
    * String.
    */
   @NotNull
   Flow<Integer> gstAvailabilityOptionChanges();

   @NotNull
   Flow<VelneRelChange.VelneRelOptionTap> taxAvailableOptionsChanges();

   @NotNull
   Flow<String> gstinChanges();

   @NotNull
   Flow<String> legalNameChanges();

   @NotNull
   Flow<String> gstAddChanges();

   void clearGstTexts();

   @NotNull
   Flow<VelneRelChange.VelneRelFieldChange> velneRelFieldChange();

   @NotNull
   Flow<Unit> didTapSave();

   @NotNull
   Flow<Unit> didTapBack();
}
