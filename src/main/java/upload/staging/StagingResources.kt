/*
 * Builds Graph API POST requests that upload an image to the me/staging_resources edge, without
 * executing them. The File overload opens the file read-only and wraps its descriptor. The Uri
 * overload passes file Uris to the File overload and wraps content Uris directly. The caller must
 * execute the returned request, and the callback receives its response.
 */
package upload.staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import app.annotations.MethodAnnotation
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import java.io.File
import java.io.FileNotFoundException

@MethodAnnotation
@Throws(FileNotFoundException::class)
fun newUploadStagingResourceWithImageRequest(
    accessToken: AccessToken?,
    file: File?,
    callback: GraphRequest.Callback?
): GraphRequest {
    // Throws FileNotFoundException if the file cannot be opened. The MIME type is fixed at
    // image/png whatever the file holds.
    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    val resource = GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
    val parameters = Bundle(1)
    parameters.putParcelable("file", resource)
    return GraphRequest(accessToken, "me/staging_resources", parameters, HttpMethod.POST, callback)
}

@MethodAnnotation
@Throws(FileNotFoundException::class)
fun newUploadStagingResourceWithImageRequest(
    accessToken: AccessToken?,
    imageUri: Uri,
    callback: GraphRequest.Callback?
): GraphRequest {
    val filePath = imageUri.path
    // A file Uri whose path is null skips this branch and, since it is not a content Uri either,
    // ends in the exception below.
    return if (Utility.isFileUri(imageUri) && filePath != null) {
        newUploadStagingResourceWithImageRequest(
            accessToken, File(filePath),
            callback
        )
    } else if (Utility.isContentUri(imageUri)) {
        val resource = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
        val parameters = Bundle(1)
        parameters.putParcelable("file", resource)
        GraphRequest(accessToken, "me/staging_resources", parameters, HttpMethod.POST, callback)
    } else {
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }
}
