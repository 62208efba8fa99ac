/*
 * Sender contract: send returns its reply typed as the requested response class.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

public interface IApLinkSender
{
    void init() throws Exception;
    void destroy();
    <T> T send(Object command, Class<T> responseClass) throws Exception;
}
