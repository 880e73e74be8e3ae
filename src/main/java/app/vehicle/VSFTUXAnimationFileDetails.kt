/*
 * Value holder that pairs an animation file's name with its path.
 */
package app.vehicle

data class VSFTUXAnimationFileDetails(val fileName: String, val filePath: String)
