package unnamed;

final class ItemLabelRenderer extends LabelBase
{
   @Override
   public final void render(Object value)
   {
      if(value instanceof String)
         this.setText((String)value);
      else if(value instanceof NamedItem2)
         this.setText(((NamedItem2)value).getName());

   }
}
