/*
 * Declares a public interface with no members, so implementing it requires nothing.
 */
package com.sendbird.uikit.interfaces

interface MenuViewProvider
