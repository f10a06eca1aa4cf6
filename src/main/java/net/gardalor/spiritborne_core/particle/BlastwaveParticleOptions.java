/*
 * Wraps one float size for the blastwave particle type and carries it through three forms. The
 * codec maps a bare float to and from an instance. m_7711_ writes it to a network buffer and the
 * deserializer's m_6507_ reads it back. m_5942_ writes it as command text and m_5739_ reads it
 * back. Each reader rebuilds the instance from that float alone, so each writer and its reader
 * must change together.
 */
package net.gardalor.spiritborne_core.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Options of the blastwave particle: one float, the wave's size. The codec, the network form and
 * the command form all carry that one value.
 */
public class BlastwaveParticleOptions implements ParticleOptions {
    /**
     * Decoding wraps the float in a new instance and encoding reads getSize, so JSON holds a bare
     * number such as 2.5 rather than an object.
     */
    public static final Codec<BlastwaveParticleOptions> CODEC =
            Codec.FLOAT.xmap(BlastwaveParticleOptions::new, BlastwaveParticleOptions::getSize);

    public static final ParticleOptions.Deserializer<BlastwaveParticleOptions> DESERIALIZER = new ParticleOptions.Deserializer<>() {
        @Override
        public BlastwaveParticleOptions m_5739_(ParticleType<BlastwaveParticleOptions> type, StringReader reader) throws CommandSyntaxException {
            // The command form follows the particle id: " <size>".
            reader.expect(' ');
            // readFloat throws a syntax exception if the text after the space is not a number.
            return new BlastwaveParticleOptions(reader.readFloat());
        }

        @Override
        public BlastwaveParticleOptions m_6507_(ParticleType<BlastwaveParticleOptions> type, FriendlyByteBuf buf) {
            // Reads exactly the one float that m_7711_ writes; a new field has to be added to
            // both, in the same order.
            return new BlastwaveParticleOptions(buf.readFloat());
        }
    };

    private final float size;

    public BlastwaveParticleOptions(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }

    @Override
    public ParticleType<?> m_6012_() {
        // Resolved through CoreModParticles.BLASTWAVE on every call rather than stored in the
        // instance.
        return CoreModParticles.BLASTWAVE.get();
    }

    @Override
    public void m_7711_(FriendlyByteBuf buf) {
        buf.writeFloat(size);
    }

    @Override
    public String m_5942_() {
        // Example: size 2.5 gives "spiritborne_core:blastwave 2.5", and m_5739_ reads that back
        // once the id has been consumed.
        return ForgeRegistries.PARTICLE_TYPES.getKey(m_6012_()) + " " + size;
    }
}
