// Stand-in for Forge (host): the order listeners hear an event in; the stand-in bus keeps them in registration order.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    NORMAL
}
