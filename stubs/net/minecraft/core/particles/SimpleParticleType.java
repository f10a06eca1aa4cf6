// Stand-in for Minecraft (host): a particle type with no options, which is its own options.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;
import net.minecraft.network.FriendlyByteBuf;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    private final String name;

    public SimpleParticleType(String name) {
        super(false, new Deserializer<>() {
            public SimpleParticleType m_5739_(ParticleType<SimpleParticleType> type, com.mojang.brigadier.StringReader reader) {
                return (SimpleParticleType) type;
            }

            public SimpleParticleType m_6507_(ParticleType<SimpleParticleType> type, FriendlyByteBuf buf) {
                return (SimpleParticleType) type;
            }
        });
        this.name = name;
    }

    public SimpleParticleType m_6012_() {
        return this;
    }

    public void m_7711_(FriendlyByteBuf buf) {
    }

    public String m_5942_() {
        return name;
    }

    /**
     * Writes the name string and turns any string into this; Minecraft's unit codec writes
     * nothing.
     */
    public Codec<SimpleParticleType> m_7652_() {
        return Codec.STRING.xmap(name -> this, SimpleParticleType::m_5942_);
    }
}
