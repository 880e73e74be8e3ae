/*
 * Converts each of the four FetchResult variants into the matching ImageResult. Only the source
 * variant carries extra data, and it is tagged with the Engine load origin.
 */
package image.convert;

import fetch.FetchResult;

import kotlin.NoWhenBranchMatchedException;

import image.convert.ImageResult;
import model.LoadOrigin;

public final class EngineImageResultKt {
  public static final ImageResult _access$toImageResult(FetchResult result) {
    ImageResult imageResult;
    if (result instanceof FetchResult.OfSource) {
      FetchResult.OfSource sourceResult = (FetchResult.OfSource) result;
      // The source and its extra data are copied across, and LoadOrigin.Engine marks where the
      // result came from.
      imageResult = new ImageResult.OfSource(sourceResult.getSource(), LoadOrigin.Engine, sourceResult.getExtra());
    } else if (result instanceof FetchResult.OfBitmap) {
      imageResult = new ImageResult.OfBitmap(((FetchResult.OfBitmap) result).getBitmap());
    } else if (result instanceof FetchResult.OfImage) {
      imageResult = new ImageResult.OfImage(((FetchResult.OfImage) result).getImage());
    } else {
      // A FetchResult of any other type throws NoWhenBranchMatchedException instead of returning
      // null.
      if (!(result instanceof FetchResult.OfPainter)) {
        throw new NoWhenBranchMatchedException();
      }
      imageResult = new ImageResult.OfPainter(((FetchResult.OfPainter) result).getPainter());
    }
    return imageResult;
  }
}
