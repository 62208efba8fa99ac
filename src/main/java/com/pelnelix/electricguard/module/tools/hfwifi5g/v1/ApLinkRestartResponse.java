/*
 * A response whose originalId is 30008 and whose payload type is ApLinkPayload.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

class ApLinkRestartResponse  extends ApLinkResponse<ApLinkPayload>
{
    @Override
    public int originalId()
    {
        return 30008;
    }
}
