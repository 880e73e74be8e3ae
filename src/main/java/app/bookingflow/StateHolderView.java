/*
 * Value stream contract whose values are HomeOrder objects.
 */
package app.bookingflow;

import di.streams.ValueStream;

public interface StateHolderView extends ValueStream<HomeOrder> {
}
