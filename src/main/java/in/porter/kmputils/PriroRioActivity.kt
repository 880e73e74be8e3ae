/*
 * On creation, the activity asks the PriroRio component to inject its dependencies, after the
 * platform's onCreate has run.
 */
package `in`.porter.kmputils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import prirorio.PriroRioHolder

class PriroRioActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PriroRioHolder.priroRioComponent.inject(this)
    }

    companion object
}
