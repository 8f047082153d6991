// Stand-in for Minecraft 1.21.11.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    /**
     * This stub accepts any namespace and path, whereas the game throws for invalid characters.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
    public Identifier withPath(String path) { return new Identifier(this.namespace, path); }
    @Override public String toString() { return this.namespace + ":" + this.path; }
}
