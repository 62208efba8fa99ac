/*
 * Mutable envelope that ApLinker fills through setId and setPayload, and that ApLinkUdpSender
 * turns into JSON with fastjson. The class is package-private, so only code in this package can
 * build commands.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

/**
 * A command sent to the module: its id and its payload, as JSON.
 */
class ApLinkCommand<T>
{
    private int id;
    private T payload;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public T getPayload()
    {
        return payload;
    }

    public void setPayload(T payload)
    {
        this.payload = payload;
    }
}
