/*
 * Checked exception that carries an optional message and adds nothing beyond Exception's own
 * behavior.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

public class ApLinkCanceldException extends Exception
{
    public ApLinkCanceldException()
    {
        super();
    }

    public ApLinkCanceldException(String message)
    {
        super(message);
    }
}
