/*
 * The splash component, itself an ActionableItem, exposes two Steps, typed to yield a
 * StagingPickerListener and LoginStatusStreams from no input value.
 */
package app.di4;

import app.steps.ActionableItem;
import app.steps.Steps;

import app.di.factories3.LoginStatusStreams;

import splash.StagingPickerListener;

import org.jetbrains.annotations.NotNull;

public interface SplashComponent extends ActionableItem {

  @NotNull
  Steps<Steps.NoValue, StagingPickerListener> attachSplash();

  @NotNull
  Steps<Steps.NoValue, LoginStatusStreams> awaitsConfig();
}
