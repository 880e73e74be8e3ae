/*
 * Maps the three EngineResult variants (bitmap, image and painter) one to one onto ImageResult;
 * unlike the FetchResult conversion, there is no source case and no load origin.
 */
package image.convert;

import engine.EngineResult;

import kotlin.NoWhenBranchMatchedException;

import image.convert.ImageResult;

public final class ImageResultKt {
  public static final ImageResult _access$toImageResult(EngineResult result) {
    ImageResult imageResult;
    if (result instanceof EngineResult.OfBitmap) {
      imageResult = new ImageResult.OfBitmap(((EngineResult.OfBitmap) result).getBitmap());
    } else if (result instanceof EngineResult.OfImage) {
      imageResult = new ImageResult.OfImage(((EngineResult.OfImage) result).getImage());
    } else {
      // Any other subtype throws NoWhenBranchMatchedException instead of returning null.
      if (!(result instanceof EngineResult.OfPainter)) {
        throw new NoWhenBranchMatchedException();
      }
      imageResult = new ImageResult.OfPainter(((EngineResult.OfPainter) result).getPainter());
    }
    return imageResult;
  }
}
