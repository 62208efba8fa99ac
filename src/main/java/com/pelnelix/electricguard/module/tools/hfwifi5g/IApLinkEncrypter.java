/*
 * Contract for turning a string into an encoded form and back; either direction may throw.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g;

public interface IApLinkEncrypter
{
    String encrypt(String source) throws Exception;
    String decrypt(String encodedData) throws Exception;
}
