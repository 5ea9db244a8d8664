/*
 * Immutable paging values fixed at construction; with no getters, the fields exist only to be sent
 * as the call body.
 */
package app.data.request;

/**
 * Body of the address-book call: paging of the addresses; (0, 0) asks for all of them.
 */
public class AddressRequest {
    private final int offset;
    private final int limit;

    public AddressRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
