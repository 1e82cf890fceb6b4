/*
 * Wraps an H_2 configuration and returns it from j0_2's getConfig. Builder collects options in a
 * fresh a0_2 config, and build passes them through e0_2.M into a new CameraConfig. fromConfig
 * passes the new builder and the source config to config.e inside a kind 0 CallbackAdapter.
 */
package callbacks;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.Z_2;
import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.j0_2;

import integrations.ConfigBuilder;

public class CameraConfig implements j0_2 {
    public final H_2 config;

    public static final class Builder implements ConfigBuilder<CameraConfig> {
        public final a0_2 mutableConfig;

        public Builder() {
            this.mutableConfig = a0_2.N();
        }

        public static Builder fromConfig(H_2 config) {
            final Builder builder = new Builder();

            config.e(new CallbackAdapter(0, builder, config));

            return builder;
        }

        @Override
        public final Z_2 getMutableConfig() {
            throw null;
        }

        public final CameraConfig build() {
            return new CameraConfig(e0_2.M(this.mutableConfig));
        }
    }

    public CameraConfig(H_2 config) {
        this.config = config;
    }

    @Override
    public final H_2 getConfig() {
        return this.config;
    }
}
