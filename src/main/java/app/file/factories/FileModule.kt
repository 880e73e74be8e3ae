package app.file.factories

import android.app.Activity
import android.content.Context
import app.filedownload.LegacyStoragePermissionCheck
import app.filedownload.SuspendBooleanProvider
import app.fileshare.ActivityFileSharer
import app.fileshare.DownloadedFileUriResolver
import app.fileshare.DownloadedUriResolver
import app.fileshare.FileShareOpener
import app.localization2.LocaleStringProvider
import app.permission2.PermissionChecker
import app.resources.download.FileDownloadManagerImpl
import app.resources.download.FileDownloader
import dagger.Module
import dagger.Provides

/**
 * Provides the file helpers of the screens that download, open and share files. Each call builds
 * a new helper; nothing is cached here.
 */
@Module
class FileModule {

    @Provides
    fun provideShouldAskFilePermission(permissionChecker: PermissionChecker): SuspendBooleanProvider =
        LegacyStoragePermissionCheck(permissionChecker)

    @Provides
    fun provideFileDownloadManager(context: Context, stringProvider: LocaleStringProvider): FileDownloader =
        FileDownloadManagerImpl(context, stringProvider)

    @Provides
    fun provideOpenFileShare(activity: Activity): FileShareOpener = ActivityFileSharer(activity)

    @Provides
    fun provideMayGetDownloadedUri(context: Context): DownloadedUriResolver = DownloadedFileUriResolver(context)
}
