package app.signature;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A basic {@link Key} implementation for wrapping arbitrary {@link
 * Object Objects} that already properly implement {@link Object#equals(Object)},
 * {@link Object#hashCode()}, and {@link Object#toString()}.
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // Null is not accepted; equals and hashCode below rely on a non-null object.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Disk keys use toString(), so unequal objects must print differently or their disk cache
        // keys collide.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }
}
