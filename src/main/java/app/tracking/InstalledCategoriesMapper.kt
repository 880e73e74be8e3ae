/*
 * Maps app categories to installation records by looking up each listed application's package on
 * the device through PackageManager. An application counts as installed only when its package is
 * found and enabled.
 */
package app.tracking

import android.content.Context
import android.content.pm.PackageManager
import app.logger2.logger
import `in`.porter.kmputils.instrumentation.eldalio.data.models.CategoryInstallation
import `in`.porter.kmputils.instrumentation.eldalio.domain.entities.AppCategory
import `in`.porter.kmputils.instrumentation.eldalio.domain.entities.Application

public class InstalledCategoriesMapper(private val context: Context) {

  /**
   * Keeps only the applications judged installed and collects their names into a set, so duplicate
   * names collapse and a category with none gives an empty set.
   */
  public operator fun invoke(categories: List<AppCategory>): List<CategoryInstallation> {
    return categories.map { category ->
      CategoryInstallation(
        id = category.id,
        listingId = category.applicationListingId,
        alreadyInstalled = category.applications.filterNot { application ->
          application.isUninstalled(context)
        }.map { it.name }.toSet()
      )
    }
  }

  // A package that cannot be found counts as not installed
  private fun Application.isUninstalled(context: Context): Boolean {
    return try {
      // A package that is found but disabled also counts as uninstalled.
      !context.packageManager.getApplicationInfo(this.packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
      context.logger().error(e, message = { this.packageName }, tag = "CheckCategoriesInstallations")
      true
    }
  }

  public companion object
}
