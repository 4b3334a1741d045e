package backend;

/**
 * A refused request: the server answers the envelope with resultCode 0 and this message.
 */
class Fail extends RuntimeException {

    Fail(String message) {
        super(message);
    }
}
