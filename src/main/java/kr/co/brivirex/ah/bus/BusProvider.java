/*
 * Creates the single instance eagerly when the class loads, so every getInstance caller shares one
 * Bus object.
 */
package kr.co.brivirex.ah.bus;

import com.squareup.otto.Bus;

/**
 * Holds the one Otto bus that MemoListActivity posts its Refresh* events on and that both list
 * fragments subscribe to.
 */
public class BusProvider {
    private static final BusProvider instance = new BusProvider();

    private final Bus bus = new Bus();

    public static BusProvider getInstance() {
        return instance;
    }

    public Bus getBus() {
        return bus;
    }
}
