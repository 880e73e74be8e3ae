/*
 * Sends any number of event-property objects together with one shared string map of base
 * properties.
 */
package app.analytics8;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.logging7.EventProperties2;

public interface AnalyticsDispatcher {
    void dispatch(@NotNull Map<String, String> baseProperties, @NotNull EventProperties2... events);
}
