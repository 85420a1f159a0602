/*
 * Holds the gateway link's login progress as one volatile static number shared by all threads.
 */
package com.pelleza.shcp.libs.internal.constants;

/**
 * State of the gateway link: 0 connecting, 1 connect request sent, 2 host answered, 3 cloud id
 * requested, 4 login finished (success or failure).
 */
public class ServiceConst {

    public static volatile int m_state = 0;
}
