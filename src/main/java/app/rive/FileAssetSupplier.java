/*
 * Zero-argument function bound to a FileAsset and an index; the index picks which of three static
 * FileAsset accessors invoke returns.
 */
package app.rive;

import app.rive.runtime.kotlin.core.FileAsset;

import kotlin.jvm.functions.Function0;

public final class FileAssetSupplier implements Function0 {
  public FileAssetSupplier(FileAsset asset, int index) {
    this.index = index;
    this.asset = asset;
  }

  public final int index;

  public final FileAsset asset;

  // Dispatches to one of FileAsset's accessors by index
  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return FileAsset.c(this.asset);
      case 1:
        return FileAsset.e(this.asset);
      // Any index other than 0 or 1, negatives included, reaches this branch.
      default:
        return FileAsset.d(this.asset);
    }
  }
}
