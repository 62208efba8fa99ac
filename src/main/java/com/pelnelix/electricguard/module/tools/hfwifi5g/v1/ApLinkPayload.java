/*
 * Holds one MAC string, which fastjson reads and writes under the JSON key "MAC" exactly, whatever
 * the accessor naming would otherwise give.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

import com.alibaba.fastjson.annotation.JSONField;

class ApLinkPayload
{
    public void setMAC(String MAC)
    {
        this.MAC = MAC;
    }

    public String getMAC()
    {
        return this.MAC;
    }

    @JSONField(name = "MAC")
    private String MAC;
}
