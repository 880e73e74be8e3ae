/*
 * Marks a renderer that draws a StagingPickerVM and adds nothing to Renderer2.
 */
package app.flashinfo;

import app.flow.Renderer2;
import app.staging.StagingPickerVM;

public interface FlashInfoStream extends Renderer2<StagingPickerVM> { }
