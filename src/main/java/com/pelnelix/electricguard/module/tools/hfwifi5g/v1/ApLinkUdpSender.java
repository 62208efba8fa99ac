/*
 * Use in order: init opens a socket bound to any free local port with a receive timeout, send
 * blocks the calling thread through up to TRIES rounds of send-and-wait, and destroy closes the
 * socket. Closing the socket also makes a receive that is blocked in another thread fail with an
 * exception. Within a round, any datagram that does not decode into the expected response kind is
 * dropped, and waiting continues until the round's deadline.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

import com.alibaba.fastjson.JSON;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

/**
 * Talks to the module over UDP: each command goes as one datagram holding its JSON encrypted with
 * AESCrypt, and the module answers with one datagram of the same form. A command is sent again when
 * no answer of the expected kind comes in time.
 */
class ApLinkUdpSender implements IApLinkSender
{
    /**
     * With TRIES 3 and ANSWER_TIMEOUT_MS 1000, send gives up after about three seconds without an
     * accepted answer.
     */
    private static final int TRIES = 3;
    private static final int ANSWER_TIMEOUT_MS = 1000;

    private final InetSocketAddress mModule;
    private DatagramSocket mSocket;

    ApLinkUdpSender(InetSocketAddress module)
    {
        mModule = module;
    }

    @Override
    public void init() throws Exception
    {
        mSocket = new DatagramSocket();
        // Each receive blocks at most ANSWER_TIMEOUT_MS. That timeout is what ends a round when
        // the module stays silent.
        mSocket.setSoTimeout(ANSWER_TIMEOUT_MS);
    }

    @Override
    public void destroy()
    {
        // mSocket is still null when destroy comes before init, and this check turns that case
        // into a no-op.
        if (mSocket != null) {
            mSocket.close();
        }
    }

    @Override
    public <T> T send(Object command, Class<T> responseClass) throws Exception
    {
        // The command is encrypted once, and the same bytes are sent again in every round.
        byte[] data = AESCrypt.HFEncrypt(JSON.toJSONString(command).getBytes("utf-8"));
        // One buffer serves every receive of this call, and each packet's length tells how much of
        // it is the new answer.
        byte[] buffer = new byte[2048];
        for (int i = 0; i < TRIES; i++) {
            mSocket.send(new DatagramPacket(data, data.length, mModule));
            // A fixed deadline bounds the round even when stray datagrams keep arriving. Without
            // it, each receive could restart the full timeout.
            long end = System.currentTimeMillis() + ANSWER_TIMEOUT_MS;
            while (System.currentTimeMillis() < end) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    mSocket.receive(packet);
                } catch (SocketTimeoutException e) {
                    // A timeout ends only this round; the outer loop then sends the command again.
                    break;
                }
                // Only the received length is copied before decryption, so bytes left in the
                // buffer from a longer earlier packet are ignored.
                byte[] answer = AESCrypt.unPadding(AESCrypt.HFDecrypt(
                        Arrays.copyOf(packet.getData(), packet.getLength())));
                // When unPadding yields null, the response stays null, and the instanceof test
                // below drops it.
                T response = answer == null ? null : JSON.parseObject(new String(answer, "utf-8"), responseClass);
                // an answer of another kind (e.g. a late one to an earlier command) is passed over
                if (response instanceof ApLinkResponse
                        && ((ApLinkResponse<?>) response).getId() == ((ApLinkResponse<?>) response).originalId()) {
                    return response;
                }
            }
        }
        // Reached after TRIES rounds with no accepted answer. ApLinker treats this exception as a
        // failure of its current step.
        throw new SocketTimeoutException("no answer from the module at " + mModule);
    }
}
