package kv;

/** Stand-in for Dagger's InstanceFactory (renamed): a provider of one given instance. */
public final class e_2 implements InstanceFactory {
    /** The binding of an absent optional instance. */
    public static final e_2 b = new e_2(null);
    public final Object instance;

    public e_2(Object instance) {
        this.instance = instance;
    }

    public static e_2 a(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new e_2(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
