/*
 * Abstract base that fixes a StepsRunner to a Steps.NoValue value type and a SplashComponent
 * dependency component.
 */
package app.deeplink;

import androidx.compose.runtime.internal.StabilityInferred;

import app.di4.SplashComponent;
import app.steps.StepsRunner;
import app.steps.Steps;

@StabilityInferred(
    parameters = 0
)
public abstract class BaseStateHolder extends StepsRunner<Steps.NoValue, SplashComponent> {
}
