/*
 * Models six image density buckets as singleton objects under a sealed hierarchy, and each object
 * reports its lowercase bucket name through getStr.
 */
package app.display

sealed class ImageDensity {
    sealed class Density2: ImageDensity(){
        object Xxxhdpi: Density2(){
            val value = "xxxhdpi"
            override fun getStr(): String = value
        }

        object Xxhdpi: Density2(){
            val value = "xxhdpi"
            override fun getStr(): String = value
        }

        object Xhdpi: Density2(){
            val value = "xhdpi"
            override fun getStr(): String = value
        }

        object Hdpi: Density2(){
            val value = "hdpi"
            override fun getStr(): String = value
        }

        object Mdpi: Density2(){
            val value = "mdpi"
            override fun getStr(): String = value
        }

        object Ldpi: Density2(){
            val value = "ldpi"
            override fun getStr(): String = value
        }
    }

    /**
     * Every object in the hierarchy implements this by returning its own value string, so Hdpi
     * gives "hdpi" and Xxxhdpi gives "xxxhdpi".
     */
    abstract fun getStr(): String
}
