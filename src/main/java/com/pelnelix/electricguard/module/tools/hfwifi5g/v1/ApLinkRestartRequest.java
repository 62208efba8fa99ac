/*
 * A command with payload type ApLinkPayload whose id is set to 30007 when it is constructed.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

class ApLinkRestartRequest extends ApLinkCommand<ApLinkPayload>
{
    public ApLinkRestartRequest()
    {
        super();
        setId(30007);
    }
}
