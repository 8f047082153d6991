// Stand-in for NeoForge 21.11.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private R value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public Identifier getId() { return this.key.location(); }
    /**
     * Set only through bind here, while NeoForge looks the value up in its registry.
     */
    void bind(R value) { this.value = value; }

    @Override
    public T get() {
        if (this.value == null) throw new NullPointerException("Trying to access unbound value: " + this.key.location());
        return (T) this.value;
    }
}
