package app.state;

import javax.inject.Provider;

/**
 * ServiceFactory under the name the launcher graphs (app.injection) build it by.
 */
public final class m0_2 extends ServiceFactory {
    public m0_2(Provider provider, int classId) {
        super(provider, classId);
    }
}
