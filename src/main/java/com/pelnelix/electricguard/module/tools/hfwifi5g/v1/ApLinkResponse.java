/*
 * Base of the module's typed answers. Each subclass fixes the payload type and returns the id its
 * answers carry from originalId. ApLinkUdpSender accepts a parsed answer only when getId equals
 * that value.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

/**
 * The module's answer to a command: the id of the answer (originalId() of the expected kind), the
 * result the module reports (0 = done) and its payload.
 */
abstract class ApLinkResponse<T>
{
    private int id;
    private int result;
    private T payload;

    public abstract int originalId();

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getResult()
    {
        return result;
    }

    public void setResult(int result)
    {
        this.result = result;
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
