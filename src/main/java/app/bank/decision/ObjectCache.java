/*
 * Keeps the most recently added game object for each id; adding another object with the same id
 * replaces it, and get returns null for an id never added.
 */
package app.bank.decision;

import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

import net.runelite.api.GameObject;

@Singleton
public class ObjectCache {

    private final Map<Integer, GameObject> objects;

    public ObjectCache() {
        this.objects = new HashMap<>();
    }

    public GameObject get(final int objectId) {
        return this.objects.get(objectId);
    }

    public void add(final GameObject object) {
        this.objects.put(object.getId(), object);
    }
}
