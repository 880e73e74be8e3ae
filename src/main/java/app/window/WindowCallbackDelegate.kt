/*
 * Forwards each Window.Callback method to an optional wrapped callback so subclasses override only
 * what they observe. When the wrapped callback is null, boolean methods return false, nullable
 * ones return null and void ones do nothing. Two overloads never delegate. Touch dispatch adds a
 * single delayed retry when the wrapped callback throws.
 */
package app.window

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import touch.TouchAwareWindowCallback

abstract class WindowCallbackDelegate(private val callback: Window.Callback?) : TouchAwareWindowCallback(), Window.Callback {

    override fun onSearchRequested(): Boolean {
        // This pattern repeats throughout the class: with no wrapped callback the result is false,
        // meaning the event counts as unhandled.
        return callback?.onSearchRequested() ?: false
    }

    /**
     * The parameter shadows the field, so this.callback is needed to reach the wrapped
     * Window.Callback.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? {
        return this.callback?.onWindowStartingActionMode(callback)
    }

    /**
     * This overload and onSearchRequested(SearchEvent) below never reach the wrapped callback;
     * they always return null and false.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback, type: Int): ActionMode? = null

    override fun onSearchRequested(searchEvent: SearchEvent) = false

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        return callback?.dispatchGenericMotionEvent(event) ?: false
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return callback?.dispatchKeyEvent(event) ?: false
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        return callback?.dispatchKeyShortcutEvent(event) ?: false
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return callback?.dispatchPopulateAccessibilityEvent(event) ?: false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // If the first dispatch throws, the calling thread is blocked for 150 ms, and then the
        // same event is dispatched a second time.
        return try {
            callback?.dispatchTouchEvent(event) ?: false
        } catch (ex: Exception) {
            try {
                // Retry once after a short delay if the wrapped callback throws.
                Thread.sleep(150)
                callback?.dispatchTouchEvent(event) ?: false
            } catch (ex: InterruptedException) {
                false
            }
        }
    }

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
        return callback?.dispatchTrackballEvent(event) ?: false
    }

    override fun onActionModeFinished(mode: ActionMode) {
        callback?.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode) {
        callback?.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        callback?.onAttachedToWindow()
    }

    override fun onContentChanged() {
        callback?.onContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return callback?.onCreatePanelMenu(featureId, menu) ?: false
    }

    override fun onCreatePanelView(featureId: Int): View? {
        return callback?.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        callback?.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return callback?.onMenuItemSelected(featureId, item) ?: false
    }

    override fun onMenuOpened(featureId: Int, menu: Menu?): Boolean {
        return callback?.onMenuOpened(featureId, menu) ?: false
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        callback?.onPanelClosed(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return callback?.onPreparePanel(featureId, view, menu) ?: false
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
        callback?.onWindowAttributesChanged(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        callback?.onWindowFocusChanged(hasFocus)
    }
}
