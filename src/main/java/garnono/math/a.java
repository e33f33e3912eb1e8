package garnono.math;

import unnamed.StringDecoder;

public final class a
    extends Error
{
    a(String err)
    {
        super(StringDecoder.decode("") + err);
    }
}
