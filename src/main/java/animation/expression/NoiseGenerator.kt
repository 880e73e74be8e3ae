/*
 * Supplies random values and one-dimensional value noise from a single swappable generator, rng,
 * that every method draws from. Uniform and Gaussian samples come either as one scaled number or
 * as a list, with one sample per element, and the result is typed Any, so callers must cast. Noise
 * is built from random lattice values kept in noiseCache, so the same integer returns the same
 * value until setSeed replaces rng and empties the cache. Because rng is shared, the order of all
 * calls decides which values each call sees after seeding.
 */
package animation.expression

import androidx.compose.ui.util.lerp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * Utility class to provide random numbers.
 * Minimal support for seeding: seeding the generator with [setSeed]
 * assures that all subsequent [random] calls return reproducible
 * results.
 */
class NoiseGenerator {
    /**
     * Starts as the unseeded default generator, so results are only reproducible after setSeed has
     * installed a seeded Random.
     */
    var rng: Random = Random
    /**
     * Lattice values are drawn lazily on first lookup, so the values cached here depend on how
     * noise calls interleave with other draws from rng.
     */
    val noiseCache = LinkedHashMap<Int, Float>()

    /**
     * Uses the cosine branch of Box-Muller with two uniform draws per call, then shifts by mean 1,
     * so samples centre on 1 rather than 0.
     */
    fun gaussRandom(): Float {
        val sigma = 1f
        val mean = 1f
        val n1 = sqrt(-2f * ln(random())) * cos(2 * PI * random()).toFloat()
        return sigma * n1 + mean
    }

    /**
     * Uniform float in [0, 1).
     */
    fun random() = rng.nextFloat()

    /**
     * A Number gives one value in [0, max), and a List scales each element by its own draw; for
     * example, listOf(10, 2) might give [3.7, 1.1]. Non-numeric list elements fail the cast.
     */
    fun random(maxValOrArray: Any): Any {
        return when(maxValOrArray) {
            is Number ->
                random() * (maxValOrArray as Number).toFloat()
            is List<*> -> {
                return maxValOrArray.map { ((it as Number).toFloat() * random()) }
            }
            else -> throw IllegalStateException("Can't use $maxValOrArray as a random() parameter")
        }
    }

    /**
     * Each output is the input value times (standard normal + 1); the list branch draws its
     * normals itself in cos/sin pairs instead of calling gaussRandom().
     */
    fun gaussRandom(maxValOrArray: Any): Any {
        return when(maxValOrArray) {
            is Number ->
                gaussRandom() * (maxValOrArray as Number).toFloat()
            is List<*> -> {
                return buildList(maxValOrArray.size) {
                    // Box-Muller: each iteration yields two samples, a surplus one is dropped below
                    while (this.size < maxValOrArray.size) {
                        val sigma = sqrt(-2f * ln(rng.nextFloat()))
                        val theta = 2 * PI * rng.nextFloat()
                        // Inside buildList, size is the builder's current length, so it indexes
                        // the next input element.
                        add((maxValOrArray[size] as Number).toFloat() * (sigma * cos(theta).toFloat() + 1))
                        // For an odd-length input of 3, the second pass adds index 2, then clamps
                        // index 3 to 2, which gives 4 entries; the extra one is dropped below.
                        add((maxValOrArray[minOf(size, maxValOrArray.lastIndex)] as Number).toFloat() * (sigma * sin(theta).toFloat() + 1))
                    }
                    // Only one surplus entry can exist, because each pass adds exactly two.
                    if (size > maxValOrArray.size) {
                        removeLast()
                    }
                }
            }
            else -> throw IllegalStateException("Can't use $maxValOrArray as a random() parameter")
        }
    }

    /**
     * For numbers, the first argument is the offset and the second the span, so (5, 10) gives [5,
     * 15). For lists, the first list is the scale and the second the offset.
     */
    fun random(maxValOrArray1: Any, maxValOrArray2: Any): Any {
        return when {
            maxValOrArray1 is Number && maxValOrArray2 is Number -> {
                val max1 = (maxValOrArray1 as Number).toFloat()
                val max2 = (maxValOrArray2 as Number).toFloat()

                return random() * max2 + max1
            }
            maxValOrArray1 is List<*> && maxValOrArray2 is List<*> -> {
                // Output is truncated to the shorter list, and an empty list gives an empty
                // result.
                val size = minOf(maxValOrArray1.size, maxValOrArray2.size)
                return List(size) {
                    val dot = random()
                    dot * (maxValOrArray1[it] as Number).toFloat() + (maxValOrArray2[it] as Number).toFloat()
                }
            }
            else -> throw IllegalStateException("Can't use $maxValOrArray1 and $maxValOrArray2 as a random() parameter")
        }
    }

    /**
     * The scalar result is max2 × (normal + 1) + max1, so (0, 2) centres on 2. In lists, the first
     * list scales and the second list is added.
     */
    fun gaussRandom(maxValOrArray1: Any, maxValOrArray2: Any): Any {
        return when {
            maxValOrArray1 is Number && maxValOrArray2 is Number -> {
                val max1 = (maxValOrArray1 as Number).toFloat()
                val max2 = (maxValOrArray2 as Number).toFloat()

                return gaussRandom() * max2 + max1
            }
            maxValOrArray1 is List<*> && maxValOrArray2 is List<*> -> {
                val size = minOf(maxValOrArray1.size, maxValOrArray2.size)
                // Here size is the local minimum length, while this.size is the list being built.
                return buildList(size) {
                    // Box-Muller: each iteration yields two samples, a surplus one is dropped below
                    while (this.size < size) {
                        val sigma = sqrt(-2f * ln(rng.nextFloat()))
                        val theta = 2 * PI * rng.nextFloat()
                        add((maxValOrArray1[this.size] as Number).toFloat() * (sigma * cos(theta).toFloat() + 1) + (maxValOrArray2[this.size] as Number).toFloat())
                        // Clamping to size - 1 keeps the surplus sample of an odd length in bounds
                        // before it is removed.
                        add((maxValOrArray1[minOf(this.size, size - 1)] as Number).toFloat() * (sigma * sin(theta).toFloat() + 1) + (maxValOrArray2[minOf(this.size, size - 1)] as Number).toFloat())
                    }
                    if (this.size > size) {
                        removeLast()
                    }
                }
            }
            else -> throw IllegalStateException("Can't use $maxValOrArray1 and $maxValOrArray2 as a random() parameter")
        }
    }

    /**
     * Gives each integer a fixed value in [-1, 1) until the cache is cleared.
     */
    fun latticeValue(i: Int): Float {
        return noiseCache.getOrPut(i) { (rng.nextFloat() * 2) - 1 }
    }

    /**
     * Linearly interpolates between neighbouring lattice values; for x0 = 2.25, i = 2 and t =
     * 0.25, so the result is v2 + 0.25·(v3 − v2).
     */
    fun noise(x0: Float): Float {
        val i = x0.toInt()
        return lerp(latticeValue(i), latticeValue(i + 1), x0 - i)
    }

    /**
     * Sets the seed for the random generator and clears the cached noise values.
     *
     * @param seed The new seed
     * @param smoothNoise Currently unused
     */
    fun setSeed(seed: Int, smoothNoise: Boolean) {
        // A new seeded Random makes all later draws repeatable for the same seed.
        rng = Random(seed)
        // Clearing the cache forces lattice values to be redrawn from the new seed; otherwise
        // noise would keep the old values.
        noiseCache.clear()
    }
}
