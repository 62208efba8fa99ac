/*
 * Immutable pair of a MAC and an IP, both set once in the constructor. ApLinker.find builds one
 * from the find service's answer and keeps the MAC in the form that service wrote it.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g;

/**
 * The module a link has put on the home Wi-Fi: its MAC (told by the module while it was configured)
 * and the address it has on that network (told when it was found there).
 */
public class LinkedModule
{
    private final String mac;
    private final String ip;

    public LinkedModule(String mac, String ip)
    {
        this.mac = mac;
        this.ip = ip;
    }

    public String getMac()
    {
        return mac;
    }

    public String getIp()
    {
        return ip;
    }
}
