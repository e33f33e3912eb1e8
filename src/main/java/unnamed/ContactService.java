package unnamed;

/**
 * The service a contact is reached through, known by its type code.
 */
public final class ContactService {
    private final int typeCode;

    public ContactService(int typeCode) {
        this.typeCode = typeCode;
    }

    public final int getTypeCode() {
        return typeCode;
    }
}
