package unnamed;

/** Owner of saved view state. */
public class ViewStateOwner {
}
