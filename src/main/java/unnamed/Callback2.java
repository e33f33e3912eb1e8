package unnamed;

interface Callback2
{
    void execute();
}
